package com.airbnb.lottie.parser;

/** Stand-in for ExoPlayer 2 load-error policy: com.airbnb.lottie.parser.i. */
public class i {
}
