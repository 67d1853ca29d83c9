package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.MenuCspMappingEo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 菜单与CSP映射关系 Mapper
 */
@Mapper
public interface MenuCspMappingMapper extends com.brasanor.huieryun.ds.BaseMapper<MenuCspMappingEo> {

    /**
     * 根据菜单编码查询映射关系
     *
     * @param menuCode 菜单编码
     * @return 映射关系列表
     */
    @Select("SELECT * FROM op_menu_csp_mapping WHERE menu_code = #{menuCode} AND dr = 0 ORDER BY sort_order ASC")
    List<MenuCspMappingEo> selectByMenuCode(@Param("menuCode") String menuCode);

    /**
     * 根据CSP菜单编码查询映射关系
     *
     * @param cspMenuCode CSP菜单编码
     * @return 映射关系列表
     */
    @Select("SELECT * FROM op_menu_csp_mapping WHERE csp_menu_code = #{cspMenuCode} AND dr = 0 ORDER BY sort_order ASC")
    List<MenuCspMappingEo> selectByCspMenuCode(@Param("cspMenuCode") String cspMenuCode);

    /**
     * 根据状态查询映射关系
     *
     * @param status 状态
     * @return 映射关系列表
     */
    @Select("SELECT * FROM op_menu_csp_mapping WHERE status = #{status} AND dr = 0 ORDER BY sort_order ASC")
    List<MenuCspMappingEo> selectByStatus(@Param("status") Integer status);

    /**
     * 查询所有有效的映射关系
     *
     * @return 映射关系列表
     */
    @Select("SELECT * FROM op_menu_csp_mapping WHERE status = 1 AND dr = 0 ORDER BY sort_order ASC")
    List<MenuCspMappingEo> selectAllEnabled();

    /**
     * 根据菜单编码和 CSP 服务名查询单个映射
     *
     * @param menuCode 菜单编码
     * @param cspServiceName CSP 服务名
     * @return 映射记录
     */
    MenuCspMappingEo selectByMenuCodeAndCspService(@Param("menuCode") String menuCode, @Param("cspServiceName") String cspServiceName);

    /**
     * 批量插入映射关系
     *
     * @param list 映射关系列表
     * @return 插入数量
     */
    int batchInsert(@Param("list") List<MenuCspMappingEo> list);

    /**
     * 批量更新状态
     *
     * @param menuCode 菜单编码
     * @param status 状态
     * @param updatePerson 更新人
     * @return 更新数量
     */
    int updateStatusByMenuCode(@Param("menuCode") String menuCode,
                               @Param("status") Integer status,
                               @Param("updatePerson") String updatePerson);

    /**
     * 根据cspMenuIds列表查询映射关系（只查激活且未删除的）
     *
     * @param cspMenuIds CSP菜单ID列表
     * @return 映射关系列表
     */
    @Select("<script>" +
            "SELECT * FROM op_menu_csp_mapping " +
            "WHERE csp_menu_id IN " +
            "<foreach item='id' collection='cspMenuIds' open='(' separator=',' close=')'>" +
            "#{id}" +
            "</foreach>" +
            " AND status = 1 AND dr = 0" +
            "</script>")
    List<MenuCspMappingEo> selectByCspMenuIds(@Param("cspMenuIds") List<String> cspMenuIds);

    /**
     * 根据CSP服务名批量更新状态
     *
     * @param cspServiceName CSP服务名
     * @param status 状态
     * @param updatePerson 更新人
     * @return 更新数量
     */
    int updateStatusByCspServiceName(@Param("cspServiceName") String cspServiceName,
                                     @Param("status") Integer status,
                                     @Param("updatePerson") String updatePerson);
}
