/*
 * Service on the master datasource whose two material queries hand their paging arguments to
 * OpTempItemMapper unchanged.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.OpTempItemEo;
import com.brasanor.tcbj.app.open.dao.mapper.OpTempItemMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
@DS("master")
public class OpTempItemDas extends AbstractBaseDas<OpTempItemEo, String> {

    @Resource
    private OpTempItemMapper opTempItemMapper;

    /**
     * No offset is computed here: pageNum and pageSize reach the mapper as given, together with
     * the filter map and updateDate.
     */
    public List<Map<String, String>> selectMaterial(Map commonMap, String updateDate, Integer pageNum, Integer pageSize){
        return this.opTempItemMapper.selectMaterial(commonMap, updateDate, pageNum, pageSize);
    }

    /**
     * Only the two paging arguments reach the mapper; there is no filter map or date.
     */
    public List<Map<String, String>> selectAllMaterial(Integer pageNum, Integer pageSize) {
        return this.opTempItemMapper.selectAllMaterial(pageNum, pageSize);
    }
}
