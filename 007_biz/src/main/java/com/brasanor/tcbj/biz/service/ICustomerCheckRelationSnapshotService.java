package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CustomerCheckRelationSnapshotReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerCheckRelationSnapshotRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;

/**
 * <p>CustomerCheckRelationSnapshot 服务接口</p>
 *
 */
public interface ICustomerCheckRelationSnapshotService {

    /**
     * 根据输入新增记录.
     *
     * @param input 待新增的对象
     * @return 新增记录的 key
     */
    Long addCustomerCheckRelationSnapshot(CustomerCheckRelationSnapshotReqDto input);

    /**
     * 根据输入更新指定 ID 的记录.
     *
     * @param input 待更新的对象
     */
    void modifyCustomerCheckRelationSnapshot(CustomerCheckRelationSnapshotReqDto input);

    /**
     * 根据其 ID 删除记录.
     *
     * @param ouId 机构 ID
     * @param id   待删除的 ID
     */
    void removeCustomerCheckRelationSnapshot(String ouId, Long id);

    /**
     * 根据其 ID 查询单个记录.
     *
     * @param id 待查询的 ID
     * @return CustomerCheckRelationSnapshot
     */
    CustomerCheckRelationSnapshotRespDto queryById(Long id);

    /**
     * 根据自定义字段进行分页查询（请勿随意修改此方法）
     *
     * @param pageJson 分页条件序列化之后的字符串
     * @param pageNum  当前页码，从 1 开始
     * @param pageSize 每页显示的项数，必须大于 0
     * @return 符合分页条件的数据
     */
    PageInfo<CustomerCheckRelationSnapshotRespDto> queryByPage(String pageJson, Integer pageNum, Integer pageSize);

    /**
     * 定时任务生成客户关系考核快照
     *
     * @param date 时间
     */
    void createCustomerCheckRelationSnapshot(Date date);
}
