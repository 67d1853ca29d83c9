package com.brasanor.yundt.cube.center.credit.api.credit.query;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditEntityQueryApi {
}
