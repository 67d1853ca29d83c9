/*
 * Spring service over ReturnItemEo that passes a return-detail statistics request to
 * ReturnItemMapper and returns its rows unchanged, with no paging.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ReturnDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.ReturnDetailStatisticsRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReturnItemEo;
import com.brasanor.tcbj.dao.mapper.ReturnItemMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReturnItemDas extends AbstractBaseDas<ReturnItemEo, String> {
    @Resource
    private ReturnItemMapper returnItemMapper;
    /**
     * 售后商品数统计
     * @param returnDetailStatisticsReqDto
     * @return
     */
    public List<ReturnDetailStatisticsRespDto> returnDetailStatistics(ReturnDetailStatisticsReqDto returnDetailStatisticsReqDto) {
        // The request DTO is forwarded as given, so any null filter fields reach the mapper
        // unchanged.
        return returnItemMapper.returnDetailStatistics(returnDetailStatisticsReqDto);
    }
}
