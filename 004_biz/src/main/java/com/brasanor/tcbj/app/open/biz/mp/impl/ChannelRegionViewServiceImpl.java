/*
 * Maps channel region view requests onto ChannelRegionViewEo entities and passes them to
 * ChannelRegionViewDas for insert, selective update, logical delete, lookup by key and paged
 * search. Each method builds a fresh entity and fills it from the request through DtoHelper, then
 * turns any result back into response DTOs. The class therefore holds no state beyond the injected
 * DAS. Only removal runs in a transaction, and that transaction spans every id given in one call.
 */
package com.brasanor.tcbj.app.open.biz.mp.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.mp.IChannelRegionViewService;
import com.brasanor.tcbj.app.open.dao.das.ChannelRegionViewDas;
import com.brasanor.tcbj.app.open.dao.eo.ChannelRegionViewEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.ChannelRegionViewReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.ChannelRegionViewRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ChannelRegionViewServiceImpl implements IChannelRegionViewService {

    @Resource
    private ChannelRegionViewDas channelRegionViewDas;

    @Override
    public Long addChannelRegionView(ChannelRegionViewReqDto addReqDto) {
        ChannelRegionViewEo channelRegionViewEo = new ChannelRegionViewEo();
        DtoHelper.dto2Eo(addReqDto, channelRegionViewEo);
        channelRegionViewDas.insert(channelRegionViewEo);
        // The id is read back from the same entity after the insert, so the caller gets whatever
        // value the insert left in it.
        return channelRegionViewEo.getId();
    }

    @Override
    public void modifyChannelRegionView(ChannelRegionViewReqDto modifyReqDto) {
        // A new entity is used rather than the stored row, so only values copied from the request
        // reach updateSelective.
        ChannelRegionViewEo channelRegionViewEo =new ChannelRegionViewEo();
        DtoHelper.dto2Eo(modifyReqDto, channelRegionViewEo);
        channelRegionViewDas.updateSelective(channelRegionViewEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeChannelRegionView(String ids,Long instanceId) {
        // Example: "3,5," yields 3 and 5, because split drops trailing empty strings. "3,,5" or "
        // 5" makes Long.valueOf throw NumberFormatException, and rollbackFor then undoes the
        // deletes already done in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            channelRegionViewDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ChannelRegionViewRespDto queryById(Long id) {
        ChannelRegionViewEo channelRegionViewEo = channelRegionViewDas.selectByPrimaryKey(id);
        ChannelRegionViewRespDto dto=new ChannelRegionViewRespDto();
        DtoHelper.eo2Dto(channelRegionViewEo,dto);
        return dto;
    }

    @Override
    public PageInfo<ChannelRegionViewRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON object that fastjson maps onto the request DTO; its values become
        // the entity given to selectPage with the page number and size.
        ChannelRegionViewReqDto channelRegionViewReqDto = JSON.parseObject(filter, ChannelRegionViewReqDto.class);
        ChannelRegionViewEo channelRegionViewEo = new ChannelRegionViewEo();
        DtoHelper.dto2Eo(channelRegionViewReqDto,channelRegionViewEo);
        PageInfo<ChannelRegionViewEo> eoPageInfo = channelRegionViewDas.selectPage(channelRegionViewEo, pageNum, pageSize);
        //数据转换 ChannelRegionViewEO ->  ChannelRegionViewRespDto 无嵌套list
        PageInfo<ChannelRegionViewRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging fields between the two PageInfo objects but skips list, whose element
        // type differs and is rebuilt below, and navigatepageNums.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,new String[]{"list","navigatepageNums"});
        List<ChannelRegionViewRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList,ChannelRegionViewRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
