// Stand-in of the implementation of the app's Codename One native interface.
package com.b.a;

public class c_2 implements a_2 {
}
