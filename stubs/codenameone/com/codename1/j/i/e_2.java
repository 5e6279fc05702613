// Stand-in of Codename One's UIBuilder, under the shortened names that the app calls: it builds
// the forms of the resource file with the registered classes and calls the hooks in
// Codename One's order.
package com.codename1.j.i;

import com.codename1.j.ae;
import com.codename1.j.b.a_2;
import com.codename1.j.b_2;
import com.codename1.j.c_2;
import com.codename1.j.g_2;
import com.codename1.j.h_2;
import com.codename1.j.i_2;
import com.codename1.j.o;
import com.codename1.j.s;
import com.codename1.j.t;
import com.codename1.j.y;

import org.w3c.dom.Element;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class e_2 {
    private static final Map<String, Class> types = new HashMap<>();
    private String resPath;
    private d_2 res;

    public static void a(String type, Class c) {
        types.put(type, c);
    }

    /** The type name that the resource gives this component's class. */
    public static String typeOf(h_2 c) {
        for (Map.Entry<String, Class> e : types.entrySet()) {
            if (e.getValue() == c.getClass()) {
                return e.getKey();
            }
        }
        return c.getClass().getSimpleName();
    }

    public void c(String path) {
        resPath = path;
    }

    public void a(d_2 res) {
        this.res = res;
    }

    public d_2 c() {
        return res;
    }

    protected void b(d_2 res) {
    }

    /**
     * The source command is ignored here; Codename One uses it for the new form's back navigation.
     */
    public o a(String name, g_2 source) {
        f(name);
        o form = (o) build(res.forms.get(name), new HashMap<>());
        e(form);
        f(form);
        form.bF();
        g(form);
        return form;
    }

    public i_2 b(String path, String name) {
        try {
            if (res == null) {
                res = path.endsWith(".res") ? d_2.d(path) : d_2.c(path);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        f(name);
        i_2 c = (i_2) build(res.forms.get(name), new HashMap<>());
        if (c instanceof o) {
            e((o) c);
        } else {
            b(c);
        }
        return c;
    }

    public h_2 a(String name, h_2 root) {
        if (name.equals(root.bb())) {
            return root;
        }
        if (root instanceof i_2) {
            for (h_2 c : ((i_2) root).children) {
                h_2 found = a(name, c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public i_2 c(h_2 c) {
        while (c.ab() != null) {
            c = c.ab();
        }
        return c instanceof i_2 ? (i_2) c : null;
    }

    protected void e(o f) {
    }

    protected void f(o f) {
    }

    protected void g(o f) {
    }

    protected void b(i_2 c) {
    }

    protected void c(i_2 c) {
    }

    protected void f(String name) {
    }

    protected Hashtable b(o f) {
        return new Hashtable();
    }

    protected void a(o f, Hashtable state) {
    }

    protected boolean a(t list) {
        return false;
    }

    protected void a(h_2 c, a_2 event) {
    }

    protected void a(a_2 event, g_2 cmd) {
    }

    private h_2 build(Element e, Map<String, c_2> groups) {
        final h_2 c;
        try {
            c = (h_2) types.get(e.getTagName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException x) {
            throw new IllegalStateException(e.getTagName(), x);
        }
        c.x(e.getAttribute("name"));
        String text = e.getAttribute("text");
        if (c instanceof o) {
            ((o) c).b(e.getAttribute("title"));
            ((o) c).commandListener = event -> a(event, (g_2) event.source);
        } else if (c instanceof s) {
            ((s) c).b(text);
        } else if (c instanceof ae) {
            ((ae) c).setText(text);
        } else if (c instanceof com.codename1.c.c_2) {
            ((com.codename1.c.c_2) c).c(text);
        }
        if (c instanceof y) {
            groups.computeIfAbsent(e.getAttribute("group"), g -> new c_2()).a((y) c);
        }
        boolean custom = c instanceof t && a((t) c);
        if (c instanceof b_2 || c instanceof ae || c instanceof t) {
            c.listeners.add(event -> a(c, event));
        }
        for (Element child : d_2.children(e)) {
            if (child.getTagName().equals("item")) {
                if (!custom) {
                    ((t) c).model.items.add(child.getTextContent());
                }
            } else if (child.getTagName().equals("command")) {
                ((o) c).commands.add(new g_2(child.getAttribute("name"), Integer.parseInt(child.getAttribute("id"))));
            } else {
                ((i_2) c).o(build(child, groups));
            }
        }
        return c;
    }
}
