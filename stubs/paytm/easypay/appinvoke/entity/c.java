package easypay.appinvoke.entity;

/** Stand-in for the Paytm SDK: easypay.appinvoke.entity.c. */
public class c {
}
