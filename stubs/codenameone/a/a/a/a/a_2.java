// Stand-in of Codename One's JSONArray under its shortened name: hands on to org.json.
package a.a.a.a;

public class a_2 extends org.json.JSONArray {
    public void a(Object value) {
        put(value);
    }
}
