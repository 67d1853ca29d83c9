/*
 * Checks two things: every mapper interface in com.brasanor.tcbj.dao.mapper has a loaded MyBatis
 * statement for each declared method, and every @Table class in com.brasanor.tcbj.dao.eo names a
 * table of the current database. Both scans go through classes(), which loads the matching
 * classes. Failures from both checks go into one list asserted once, so a single run reports every
 * gap.
 */
package com.brasanor.tcbj.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Table;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.util.ClassUtils;

/** The report center's data layer at start: a loaded statement for each mapper method, a table for each entity. */
class DataLayerLoadedTest extends PlatformTestBase {

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @Test
    void everyMapperMethodHasItsStatementAndEveryEntityItsTable() throws Exception {
        org.apache.ibatis.session.Configuration configuration = sqlSessionFactory.getConfiguration();
        List<String> missing = new ArrayList<>();
        // The always-true filter admits every class, and the interface flag keeps only interfaces.
        for (Class<?> mapper : classes("com.brasanor.tcbj.dao.mapper", (reader, factory) -> true, true)) {
            // getDeclaredMethods leaves out methods inherited from BaseMapper, so only each
            // mapper's own methods are checked.
            for (Method method : mapper.getDeclaredMethods()) {
                // The id MyBatis keys a mapper method by, for example
                // com.brasanor.tcbj.dao.mapper.ReInsurancePremiumDetailMapper.getUseAmountConfig.
                String id = mapper.getName() + "." + method.getName();
                // Default and static methods have bodies and no statement, so they are skipped.
                if (!method.isDefault() && !Modifier.isStatic(method.getModifiers()) && !configuration.hasStatement(id)) {
                    missing.add("statement " + id);
                }
            }
        }
        // DATABASE() limits the names to the schema the connection is using.
        Set<String> tables = new HashSet<>(jdbc.queryForList(
                "SELECT table_name FROM information_schema.tables WHERE table_schema = DATABASE()", String.class));
        // The scan reaches subpackages such as es; a class without @Table, like StdExampleEo, is
        // not checked.
        for (Class<?> eo : classes("com.brasanor.tcbj.dao.eo", new AnnotationTypeFilter(Table.class), false)) {
            String table = eo.getAnnotation(Table.class).name();
            if (!tables.contains(table)) {
                missing.add("table " + table + " (" + eo.getSimpleName() + ")");
            }
        }
        // Comparing with an empty list makes a failure message show every missing entry.
        assertEquals(new ArrayList<String>(), missing);
    }

    private static List<Class<?>> classes(String pkg, TypeFilter filter, boolean interfaces) throws Exception {
        // The default candidate check rejects interfaces; this override accepts exactly the kind
        // asked for, interfaces for mappers and classes for entities.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
                return definition.getMetadata().isInterface() == interfaces;
            }
        };
        scanner.addIncludeFilter(filter);
        List<Class<?>> found = new ArrayList<>();
        for (BeanDefinition definition : scanner.findCandidateComponents(pkg)) {
            // Loads each found class by name so its methods and annotations can be read.
            found.add(ClassUtils.forName(definition.getBeanClassName(), DataLayerLoadedTest.class.getClassLoader()));
        }
        return found;
    }
}
