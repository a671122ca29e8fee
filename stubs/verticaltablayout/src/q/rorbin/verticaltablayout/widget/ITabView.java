// Stand-in for the VerticalTabLayout library's tab view types: the title, icon and badge a TabAdapter gives.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    class TabTitle {
        private final String content;

        private TabTitle(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public static class Builder {
            private String content = "";

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(content);
            }
        }
    }

    /** Used as a type only: the tabs here show no icon. */
    class TabIcon {
    }

    /** Used as a type only: the tabs here show no badge. */
    class TabBadge {
    }
}
