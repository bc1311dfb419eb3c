// Stand-in for Play's in-app review token, which can't be had here (no store).
package com.google.android.play.core.review;

public class ReviewInfo {}
