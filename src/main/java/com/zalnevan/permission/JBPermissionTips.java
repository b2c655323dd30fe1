package com.zalnevan.permission;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One group of permissions as the permission tips show it: the permissions, a title and what the
 * app needs them for.
 */
public class JBPermissionTips {

    private Set<String> permissions;
    private String title;
    private String description;

    public Set<String> getPermissions() {
        return permissions;
    }

    /**
     * Kept in their order, each once.
     */
    public void setPermissions(List<String> permissions) {
        this.permissions = permissions == null ? null : new LinkedHashSet<>(permissions);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
