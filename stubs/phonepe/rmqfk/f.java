package rmqfk;

/** Stand-in for the PhonePe SDK: rmqfk.f. */
public class f {
}
