// Stand-in of Codename One's PushCallback.
package com.codename1.h;

public interface a_2 {
}
