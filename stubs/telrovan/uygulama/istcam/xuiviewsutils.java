// Stand-in for the B4X library xuiviewsutils: the app holds it as a field and calls nothing on it.
package telrovan.uygulama.istcam;

public class xuiviewsutils {
}
