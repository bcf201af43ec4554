package drawing;

/**
 * clip modes; DrawScopeHelper.clipPath passes Intersect when it is given no op
 */
public enum ClipOp {
    Difference,
    Intersect
}
