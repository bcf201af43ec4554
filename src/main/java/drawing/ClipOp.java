package drawing;

/**
 * clip modes; DrawScopeHelper.clipPath always passes Intersect, whatever op it is given
 */
public enum ClipOp {
    Difference,
    Intersect
}
