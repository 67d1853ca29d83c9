package com.brasanor.yundt.cube.center.credit.api.credit;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditApplyApi {
}
