/* Stand-in for the OneKit component SDK's Dependency type (vendor repository only): app.component.Component
   keeps lists of it and nothing reads a member, so it is a type alone. */
package com.volcengine.onekit.component;

public class Dependency {
}
