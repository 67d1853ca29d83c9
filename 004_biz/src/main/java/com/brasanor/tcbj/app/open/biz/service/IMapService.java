/*
 * Declares parsing a store address string into a map response DTO.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.response.MapRespDto;

public interface IMapService {
    MapRespDto parserStoreAddress(String address);
}
