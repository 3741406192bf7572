// Stand-in for the B4A runtime's PanelWrapper: a BALayout panel.
package anywheresoftware.b4a.objects;

public class PanelWrapper extends B4XViewWrapper {
}
