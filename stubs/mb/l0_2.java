// Stand-in for kotlinx.coroutines.Job (renamed mb.l0_2); g is its context key.
package mb;

import ab.f_2;

public interface l0_2 extends f_2 {
    f_2.Key<l0_2> g = new f_2.Key<l0_2>() {
    };
}
