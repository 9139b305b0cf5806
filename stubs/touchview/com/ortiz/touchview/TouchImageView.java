package com.ortiz.touchview;

/** Stand-in for TouchImageView: com.ortiz.touchview.TouchImageView. */
public class TouchImageView {
}
