/*
 * Request body for posting a project with a title, amount, retribution text, message, image,
 * lifetime, and per-contributor minimum and maximum.
 */
package com.welratra.wallet.net.model;

public class PostCFProjectReqParam {
    public String title;
    public double amount;
    public String retribution;
    public String message;
    public String image;
    public int lifetime;
    public double min_contribution;
    public double max_contribution;
}
