/*
 * Checks OrderStatus's two-way mapping between the server's status codes and its constants. The
 * first test walks the codes "0" to "6" against the paired constants in both directions and reads
 * one description. The second shows that an unknown, empty or null code maps to ALL, whose own
 * code is the empty string.
 */
package com.torvodor.yao.controller;

import static org.junit.Assert.assertEquals;

import com.torvodor.yao.controller.OrderController.OrderStatus;

import org.junit.Test;

public class OrderControllerTest {

    @Test
    public void mapsTheServersStatusCodes() {
        // codes[i] and statuses[i] are paired by index, so the two arrays must keep the same
        // length and the same order.
        String[] codes = {"0", "1", "2", "3", "4", "5", "6"};
        OrderStatus[] statuses = {OrderStatus.UNPAID, OrderStatus.PAID, OrderStatus.EXPRESSED, OrderStatus.COMPLETED,
                OrderStatus.SURED, OrderStatus.REFUND, OrderStatus.CANCELED};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(statuses[i], OrderStatus.mapStringToValue(codes[i]));
            assertEquals(codes[i], statuses[i].getStringValue());
        }
        assertEquals("未付款", OrderStatus.UNPAID.getDescription());
    }

    @Test
    public void anythingElseIsAllWhichFiltersNothing() {
        assertEquals(OrderStatus.ALL, OrderStatus.mapStringToValue("9"));
        assertEquals(OrderStatus.ALL, OrderStatus.mapStringToValue(""));
        assertEquals(OrderStatus.ALL, OrderStatus.mapStringToValue(null));
        assertEquals("", OrderStatus.ALL.getStringValue());
    }
}
