/*
 * Spring service over the generic base with the finished inventory entity, adding one count query
 * that hands the request to its mapper and returns the count list unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinishedInventoryEo;
import com.brasanor.tcbj.dao.mapper.FinishedInventoryMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FinishedInventoryDas extends AbstractBaseDas<FinishedInventoryEo, String> {

    /**
     * Injected by name, and the only target of the query below.
     */
    @Resource
    private FinishedInventoryMapper finishedInventoryMapper;

    public List<FinishedInventoryCountRespDto> queryChannelInventoryByCount(FinishedInventoryReqDto req) {
        return finishedInventoryMapper.queryChannelInventoryByCount(req);
    }
}
