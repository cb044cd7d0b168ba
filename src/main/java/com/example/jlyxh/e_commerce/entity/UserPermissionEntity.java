/*
 * Maps the menu answer into groups, each with an MKMC name and a list of child entries that carry
 * only their own MKMC. Fields are filled by reflection from keys spelled exactly like them, such
 * as ChildNodes with its capital C, and a list stays null when its key is absent.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 用户的功能菜单（lx 44）：分组 MKMC 及其下的功能 ChildNodes。
 */
public class UserPermissionEntity {

    private List<MenuRolesDataBean> menuRolesData;

    public List<MenuRolesDataBean> getMenuRolesData() {
        return menuRolesData;
    }

    public static class MenuRolesDataBean {

        private String MKMC;
        private List<ChildNodesBean> ChildNodes;

        public String getMKMC() {
            return MKMC;
        }

        public List<ChildNodesBean> getChildNodes() {
            return ChildNodes;
        }

        public static class ChildNodesBean {

            private String MKMC;

            public String getMKMC() {
                return MKMC;
            }
        }
    }
}
