package com.ox.android;

public final class R {
}
