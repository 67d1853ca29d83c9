package com.brasanor.yundt.module.bitem.api;

/** Stand-in for the platform item module's API (outside code); answered by the centers' stand-in. */
public interface IBitemService {
}
