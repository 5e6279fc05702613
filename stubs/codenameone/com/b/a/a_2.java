// Stand-in of the app's Codename One native interface.
package com.b.a;

public interface a_2 {
}
