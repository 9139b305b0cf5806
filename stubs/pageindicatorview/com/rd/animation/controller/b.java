package com.rd.animation.controller;

/** Stand-in for the holder the payment web client keeps its page state in: a the activity, g the URL it waits for. */
public class b {
    public Object a;
    public Object g;
}
