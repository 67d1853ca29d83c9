package com.brasanor.yundt.module.bitem.biz.service;

/** Stand-in for the platform bitem module's API (outside code); answered by the centers' stand-in. */
public interface IAuthItemRuleService {
}
