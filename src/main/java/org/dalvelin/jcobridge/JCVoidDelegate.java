package org.dalvelin.jcobridge;

/**
 * Void data type of delegate to be used in JCListener delegate subscription
 */
public class JCVoidDelegate {
    /**
     * Delegate type name
     */
    String m_delegateTypeName;
    /**
     * Delegate type
     */
    JCType m_delegateType;

    /**
     * Constuctor for dynamic delegate with a type name
     *
     * @param delegateTypeName
     */
    public JCVoidDelegate(String delegateTypeName) {
        // Only the type name is set; getDelegateType returns null for delegates built this way.
        m_delegateTypeName = delegateTypeName;
    }

    /**
     * Constuctor for dynamic delegate with a type
     *
     * @param delegateType
     */
    public JCVoidDelegate(JCType delegateType) {
        // Only the type is set; getDelegateTypeName returns null for delegates built this way.
        m_delegateType = delegateType;
    }

    /**
     * Get delegate type name
     *
     * @return delegate type name
     */
    public String getDelegateTypeName() {
        return m_delegateTypeName;
    }

    /**
     * Get delegate type
     *
     * @return delegate type
     */
    public JCType getDelegateType() {
        return m_delegateType;
    }

    /**
     * Override this method to grab delegate invocation
     *
     * @param params list of params passed by delegate
     */
    public void DelegateInvoked(Object... params) {
    }
}
