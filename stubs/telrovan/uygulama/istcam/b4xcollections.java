// Stand-in for the B4X library b4xcollections: the app holds it as a field and calls nothing on it.
package telrovan.uygulama.istcam;

public class b4xcollections {
}
