/** Stand-in for the platform data center's pair type (outside code). */
package com.brasanor.yundt.cube.center.data.api.dto;

import java.io.Serializable;

public class TwoTuple<A, B> implements Serializable {

    private A first;
    private B second;

    public TwoTuple() {
    }

    public TwoTuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public void setFirst(A first) {
        this.first = first;
    }

    public B getSecond() {
        return second;
    }

    public void setSecond(B second) {
        this.second = second;
    }
}
