/*
 * Reads region rows as string maps from the slave_3 datasource by handing a filter map and two
 * paging numbers straight to ChannelRegionViewMapper; DbDataDistributeDas calls it for the
 * MP_CHANNEL_REGION_VIEW model code.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.ChannelRegionViewEo;
import com.brasanor.tcbj.app.open.dao.mapper.ChannelRegionViewMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 区域基础档案，ChannelRegion的校验DAS
 * @ClassName: ChannelRegionViewDas.java
 */
@Service
@DS("slave_3")
public class ChannelRegionViewDas  extends AbstractBaseDas<ChannelRegionViewEo, String> {

    @Autowired
    private ChannelRegionViewMapper channelRegionViewMapper;

    /**
     * 多条件分页查询
     *
     * @param params
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<Map<String, String>> selectAreaList(Map params, Integer pageNum, Integer pageSize) {
        // When called from DbDataDistributeDas, the two numbers are a start row and an end row
        // despite the parameter names, so page 2 of 20 arrives as 20 and 40.
        return channelRegionViewMapper.selectArea(params, pageNum, pageSize);
    }

}
