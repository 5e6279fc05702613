// Stand-in of Codename One's Resources. Its resource file is plain XML: <theme name> elements
// holding <prop key value/>, and one element a form, each component named by its type name.
package com.codename1.j.i;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class d_2 {
    final Map<String, Element> forms = new HashMap<>();
    private final Map<String, Hashtable> themes = new LinkedHashMap<>();

    private d_2(String name) throws IOException {
        InputStream in = d_2.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("no resource " + name);
        }
        try (in) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            for (Element e : children(root)) {
                if (e.getTagName().equals("theme")) {
                    Hashtable theme = new Hashtable();
                    for (Element p : children(e)) {
                        // Each theme value is kept as its attribute text, while Codename One's
                        // themes also hold fonts, images and borders as objects.
                        theme.put(p.getAttribute("key"), p.getAttribute("value"));
                    }
                    themes.put(e.getAttribute("name"), theme);
                } else {
                    forms.put(e.getAttribute("name"), e);
                }
            }
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public static d_2 c(String name) throws IOException {
        return new d_2(name + ".res");
    }

    public static d_2 d(String name) throws IOException {
        return new d_2(name);
    }

    public String[] c() {
        return themes.keySet().toArray(new String[0]);
    }

    public Hashtable h(String name) {
        return themes.get(name);
    }

    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }
}
