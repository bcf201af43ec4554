// Stand-in for kotlinx.coroutines.CoroutineScope (renamed mb.u_2).
package mb;

public interface u_2 {
}
