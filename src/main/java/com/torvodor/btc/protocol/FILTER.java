package com.torvodor.btc.protocol;

/**
 * What a search is filtered and sorted by.
 */
public class FILTER {
    public String keywords;
    public String category_id;
    public String brand_id;
    /** hots, sales or prices */
    public String sort_by;
    /** asc or desc */
    public String sort_order;
}
