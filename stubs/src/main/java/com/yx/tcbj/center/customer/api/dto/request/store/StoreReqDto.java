package com.yx.tcbj.center.customer.api.dto.request.store;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class StoreReqDto {
}
