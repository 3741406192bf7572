// Stand-in for the B4X library dateutils: the app holds it as a field and calls nothing on it.
package b4a.example;

public class dateutils {
}
