package telrovan.uygulama.istcam;

/**
 * The starter module: it has no service work, so activities start at once.
 */
public class starter {
}
