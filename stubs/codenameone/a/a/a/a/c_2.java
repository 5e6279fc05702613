// Stand-in of Codename One's JSONObject under its shortened name: hands on to org.json.
package a.a.a.a;

import java.util.Map;

public class c_2 extends org.json.JSONObject {
    public c_2(Map values) {
        super(values);
    }
}
