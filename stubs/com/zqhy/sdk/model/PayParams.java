package com.zqhy.sdk.model;

/**
 * Stand-in for the game SDK, which can't be had here: what the game hands to pay.
 */
public class PayParams {
	public String extendsinfo;
	public String username;
	public String token;
	public String serverid;
	public String servername;
	public float amount;
	public String role_id;
	public String role_name;
	public String product_name;
}
