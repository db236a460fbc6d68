/*
 * Keeps two DepartProject lists, the projects and the project groups, in static fields; each
 * setter replaces its list outright.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.domain.DepartProject;

import java.util.List;

/**
 * 项目缓存：项目列表与项目分组
 */
public class ProjectStore {

    private static List<DepartProject> projects;
    private static List<DepartProject> projectGroups;

    public static void setProjects(List<DepartProject> projects) {
        ProjectStore.projects = projects;
    }

    public static void setProjectGroups(List<DepartProject> projectGroups) {
        ProjectStore.projectGroups = projectGroups;
    }
}
