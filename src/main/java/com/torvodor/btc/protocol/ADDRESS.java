package com.torvodor.btc.protocol;

/**
 * A delivery address as the address screens hand it on.
 */
public class ADDRESS {
    public int id;
    public String name;
    public String tel;
    public String zipcode;
    public String province;
    public String city;
    public String district;
    public String address;
    public boolean is_default;
}
