/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt. A listener of the app's foreground state: a() on resume, b() on pause. */
package com.ironsource.lifecycle;

public interface c_2 {
    void a();

    void b();
}
