// Stand-in for androidx.compose.ui.input.pointer.ConsumedData (Compose UI pointer input).
package mediation;

public final class ConsumptionState {
    public boolean consumed;
}
