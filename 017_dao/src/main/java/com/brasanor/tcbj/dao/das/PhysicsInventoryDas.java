/*
 * Spring service for the physics inventory entity: the inherited base gives generic data access,
 * and the two added methods pass a request filter to the mapper. One returns a single page of
 * response rows, the other a count summary for the same filter.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PhysicsInventoryEo;
import com.brasanor.tcbj.dao.mapper.PhysicsInventoryMapper;
import com.brasanor.tcbj.dao.vo.PhysicsInventoryRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PhysicsInventoryDas extends AbstractBaseDas<PhysicsInventoryEo,String>{

    @Resource
    PhysicsInventoryMapper physicsInventoryMapper;

    public Page<PhysicsInventoryRespVo> queryByPage(PhysicsInventoryReqDto filter) {
        // PageHelper holds this page setting for the current thread until the next mapper query
        // runs, so it must come directly before queryByPage. The Page it returns then carries both
        // the rows and the total.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return physicsInventoryMapper.queryByPage(filter);
    }

    public PhysicsInventoryCountDto queryByCount(PhysicsInventoryReqDto filter) {
        return physicsInventoryMapper.queryByCount(filter);
    }
}
