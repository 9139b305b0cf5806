package rmqfk;

/** Stand-in for the PhonePe SDK: rmqfk.p. */
public class p {
}
