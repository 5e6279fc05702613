// Stand-in of Codename One's MultiList, under the shortened name that the app registers.
package com.codename1.j.f;

public class h extends com.codename1.j.t {
}
