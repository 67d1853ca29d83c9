package com.yx.tcbj.center.price.api.exception;

import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PriceCenterExceptionCode {
}
