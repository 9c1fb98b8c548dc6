// Stand-in for Baidu's com.baidu.location.Address (no registry serves Baidu's location SDK): the
// address of a location fix.
package com.baidu.location;

public class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
