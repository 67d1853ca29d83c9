package com.brasanor.yundt.module.customer.biz.service;

/** Stand-in for the platform customer module's API (outside code); answered by the centers' stand-in. */
public interface IStoreService {
}
